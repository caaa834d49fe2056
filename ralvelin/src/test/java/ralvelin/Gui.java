/*
 * Base for the screen tests, driving the program as a person would. Before each test it closes
 * every window, rebuilds the database from /schema.sql and /seed.sql, and clears the recorded
 * messages and queued files. A daemon thread answers every dialog it finds: option panes get
 * Yes/OK and their message is recorded, and file choosers take the next queued file. Helpers run
 * their work on the event thread through edt, reach a screen's components by field name through
 * reflection, and open starts at the dashboard just as main does. Database helpers connect with
 * system properties that fall back to a local default.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;

/**
 * Drives the screens as a person would, from the start: a fresh database of schema and stubbed
 * rows per test, every JOptionPane answered (Yes/OK) and its message kept, file choosers given the
 * next queued file.
 */
abstract class Gui {

    /**
     * Filled on the event thread and read on the test thread, hence synchronized; it holds every
     * message since the test began, not only the latest.
     */
    static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each file chooser takes the next file in order; an empty queue makes it cancel.
     */
    static final ConcurrentLinkedQueue<File> files = new ConcurrentLinkedQueue<>();
    /**
     * An identity map ensures each dialog is handled once, even though it stays showing across
     * several polls.
     */
    private static final Map<Window, Boolean> answered = Collections.synchronizedMap(new IdentityHashMap<>());
    /**
     * Started once and kept for every later test.
     */
    private static Thread answerer;

    @BeforeEach
    void fresh_start() throws Exception {
        // Windows left from the previous test are closed on the event thread before the data is
        // reset, so they cannot act on the new rows.
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        messages.clear();
        files.clear();
        try (Connection con = connect(); Statement st = con.createStatement()) {
            // The schema goes with cascade, and three tables outside it are dropped too, before
            // both scripts recreate everything.
            st.execute("drop schema if exists trueguide cascade; drop table if exists devices, devicecommands, employees");
            st.execute(resource("/schema.sql"));
            st.execute(resource("/seed.sql"));
        }
        if (answerer == null) {
            answerer = new Thread(Gui::answer_dialogs);
            answerer.setDaemon(true);
            answerer.start();
        }
    }

    /**
     * The scripts are read from the classpath root as UTF-8.
     */
    private static String resource(String name) throws Exception {
        return new String(Gui.class.getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
    }

    static Connection connect() throws SQLException {
        return DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost:5432/societyerp"),
                System.getProperty("db.user", "erp"), System.getProperty("db.password", "erp"));
    }

    /** Runs the action while the database can't be reached. */
    static void unreachable(Action action) throws Exception {
        // The action runs with db.url pointing at port 1 of localhost. The earlier value is
        // restored afterwards, or cleared if there was none, even when the action throws.
        String url = System.getProperty("db.url");
        System.setProperty("db.url", "jdbc:postgresql://localhost:1/none");
        try {
            action.run();
        } finally {
            if (url == null) {
                System.clearProperty("db.url");
            } else {
                System.setProperty("db.url", url);
            }
        }
    }

    static void execute(String sql) throws SQLException {
        try (Connection con = connect(); Statement st = con.createStatement()) {
            st.execute(sql);
        }
    }

    /** The rows of a query, each row its columns joined by '|'. */
    static List<String> rows(String sql) throws SQLException {
        // Each row's columns are joined by '|', and SQL NULL reads "null" because StringBuilder
        // appends a null String that way. For example, "ASHA VERMA|NA|NA|1|1|2|0".
        List<String> rows = new ArrayList<>();
        try (Connection con = connect(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.append(i > 1 ? "|" : "").append(rs.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /**
     * Polls every 20 ms. The pane and chooser are found on this thread, but answered on the event
     * thread.
     */
    private static void answer_dialogs() {
        while (true) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && answered.put(w, true) == null) {
                    JOptionPane pane = find(w, JOptionPane.class);
                    JFileChooser chooser = find(w, JFileChooser.class);
                    SwingUtilities.invokeLater(() -> {
                        if (pane != null) {
                            messages.add(String.valueOf(pane.getMessage()));
                            // Setting the value closes the option pane's dialog; YES_OPTION and
                            // OK_OPTION are both 0, so confirms and plain messages alike are
                            // accepted.
                            pane.setValue(JOptionPane.YES_OPTION);
                        }
                        if (chooser != null) {
                            File next = files.poll();
                            if (next == null) {
                                chooser.cancelSelection();
                            } else {
                                chooser.setSelectedFile(next);
                                chooser.approveSelection();
                            }
                        }
                    });
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    interface Action {
        void run() throws Exception;
    }

    /** Runs on the event thread and waits, dialogs answered meanwhile. */
    static void edt(Action action) throws Exception {
        // invokeAndWait blocks until the action ends. A modal dialog opened inside it keeps
        // pumping events, so the answerer's invokeLater runs and closes it, and only then does the
        // call return. Exceptions are caught and rethrown on the test thread.
        Exception[] thrown = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }

    /**
     * Depth first in component order, root included; the first match wins.
     */
    static <T extends Component> T find(Component root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component c : ((Container) root).getComponents()) {
                T found = find(c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends Component> T find(Component root, Class<T> type) {
        return find(root, type, c -> true);
    }

    /**
     * Matches the button text exactly.
     */
    static AbstractButton button(Component root, String text) {
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** The showing window of this class, waited for. */
    static <T extends Window> T window(Class<T> type) throws Exception {
        // Waits up to 500 polls of 20 ms, about ten seconds, for a showing window of the type.
        for (int i = 0; i < 500; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no window " + type.getSimpleName());
    }

    /** A component of a screen, by its field name. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object screen, String name) throws Exception {
        // getDeclaredField looks only at the screen's own class, so fields inherited from a
        // superclass are not found.
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(screen);
    }

    static void click(Component c) throws Exception {
        // A single click at (1, 1), dispatched straight to the component so its mouse listeners
        // run.
        edt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /**
     * Sends only KEY_RELEASED, which is the event that key-released listeners act on.
     */
    static void key(Component c, int code) throws Exception {
        edt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
    }

    static void type(Object screen, String field, String text) throws Exception {
        JTextField f = get(screen, field);
        edt(() -> f.setText(text));
    }

    static void choose(Object screen, String combo, int index) throws Exception {
        JComboBox<?> c = get(screen, combo);
        edt(() -> c.setSelectedIndex(index));
    }

    static void press(Object screen, String name) throws Exception {
        AbstractButton b = get(screen, name);
        // doClick fires the action listeners on the event thread and toggles check boxes.
        edt(b::doClick);
    }

    /** Selects the rows and clicks the table, as a person picks them. */
    static void select(JTable table, int... rows) throws Exception {
        // The rows are replaced, not added, then the table is clicked so any click listener sees
        // the new selection.
        edt(() -> {
            table.clearSelection();
            for (int r : rows) {
                table.addRowSelectionInterval(r, r);
            }
        });
        click(table);
    }

    /**
     * String.valueOf turns an empty cell into "null".
     */
    static List<String> column(JTable table, int col) throws Exception {
        List<String> values = new ArrayList<>();
        edt(() -> {
            for (int r = 0; r < table.getRowCount(); r++) {
                values.add(String.valueOf(table.getValueAt(r, col)));
            }
        });
        return values;
    }

    static void said(String message) {
        assertTrue(messages.contains(message), "expected message '" + message + "', got " + messages);
    }

    /** Starts the program, picks the main unit, opens the module's menu and there the screen. */
    static <T extends JFrame> T open(String module, String screen_button, Class<T> screen) throws Exception {
        // main makes a new TGAdminLib on each call. Combo index 1 is the first real unit after
        // "Select", and the module and screen buttons are matched by their text.
        New_Login_TGDashboard.main(new String[0]);
        New_Login_TGDashboard dashboard = window(New_Login_TGDashboard.class);
        edt(() -> find(dashboard, JComboBox.class).setSelectedIndex(1));
        edt(button(dashboard, module)::doClick);
        module_feature_form menu = window(module_feature_form.class);
        AbstractButton b = button(menu, screen_button);
        if (b == null) {
            fail("no " + screen_button + " in " + module);
        }
        edt(b::doClick);
        return window(screen);
    }
}
