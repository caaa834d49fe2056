package stubs;

import norritia.TGAdminLib;

/**
 * Stand-in for the biometric device: what a device does once it has taken the commands that
 * Biometric_Settings' "Add Staff Into Device" queues for it. It marks that device's PENDING
 * 'ADD USER' commands as SUCCESS. Run with the device's serial number.
 */
public class BiometricDevice {

    public static void acknowledge(String serialnumber) {
        TGAdminLib admin = new TGAdminLib();
        admin.non_select("update devicecommands set status='SUCCESS' where serialnumber=? and type='ADD USER' and status='PENDING'", serialnumber);
        if (admin.log.error_code != 0) {
            throw new IllegalStateException("ErrorCode:" + admin.log.error_code);
        }
    }

    public static void main(String[] args) {
        acknowledge(args[0]);
    }
}
