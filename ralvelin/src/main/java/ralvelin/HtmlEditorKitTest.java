/*
 * Opens a read-only 1000 by 700 window showing the HTML file at the given path through a file URL.
 * If loading fails, the error text is shown instead.
 */
package ralvelin;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * A window that shows an HTML report file.
 */
public class HtmlEditorKitTest extends JFrame {

    public HtmlEditorKitTest(String path) throws URISyntaxException {
        super(path);
        JEditorPane pane = new JEditorPane();
        pane.setEditable(false);
        try {
            // This URI constructor quotes spaces and other characters a URL path can't hold.
            pane.setPage(new URI("file", null, new File(path).getAbsolutePath(), null).toURL());
        } catch (IOException ex) {
            pane.setText(ex.toString());
        }
        add(new JScrollPane(pane));
        setSize(1000, 700);
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
