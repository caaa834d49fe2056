package ralvelin;

import java.awt.GridLayout;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JFrame;

import norritia.TGAdminLib;

/**
 * A module's menu: it sets glbObj.prev_cur to the module and opens the module's screens, which
 * cover it. Only the newest menu stays open, so a screen's back arrow leaves one menu.
 */
public class module_feature_form extends JFrame {

    private static module_feature_form shown = null;
    public TGAdminLib admin = New_Login_TGDashboard.admin;

    protected module_feature_form(String module) {
        super(module);
        if (shown != null) {
            shown.dispose();
        }
        shown = this;
        admin.glbObj.prev_cur = module;
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLayout(new GridLayout(0, 1, 5, 5));
        JButton back = new JButton("Dashboard");
        back.addActionListener(e -> {
            new New_Login_TGDashboard().setVisible(true);
            dispose();
        });
        add(back);
    }

    protected void add_screen(String name, Supplier<JFrame> screen) {
        JButton button = new JButton(name);
        button.addActionListener(e -> screen.get().setVisible(true));
        add(button);
        pack();
        setLocationRelativeTo(null);
    }
}
