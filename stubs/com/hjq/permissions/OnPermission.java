// Stand-in for XXPermissions' OnPermission: told which permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all were granted; all is true when every asked permission is granted. */
    void hasPermission(List<String> granted, boolean all);

    /** Some were denied; never is true when one was denied for good ("don't ask again"). */
    default void noPermission(List<String> denied, boolean never) {
    }
}
