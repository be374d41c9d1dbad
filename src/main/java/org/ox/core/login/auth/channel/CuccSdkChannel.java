package org.ox.core.login.auth.channel;

import org.ox.cucc.CuccAuthProvider;

/**
 * China Unicom under the "bjcucc" channel tag (made only when that SDK is on the class path);
 * the steps go through the Unicom SDK as in CuccAuthProvider.
 */
public class CuccSdkChannel extends CuccAuthProvider {
}
