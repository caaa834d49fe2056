package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * The academic institutions (sub units) linked to one main unit for one module, parallel by
 * index.
 */
public class LinkedUnitsObj {

    public List LinkedInstid = new ArrayList();
    public List LinkedInstNames = new ArrayList();
    public List LinkedInstCid = new ArrayList();
    public List LinkedInstStudView = new ArrayList();
}
