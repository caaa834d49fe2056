package ralvelin;

import java.util.HashMap;
import java.util.Map;

/**
 * One wing's rooms in the hostel reports, keyed by room id.
 */
public class hostelwingwiseobj {

    public Map<String, hostAttObject> Roomwise_MAP = new HashMap<>();
}
