package org.ox.core.login.auth.channel;

/**
 * China Mobile numbers under the "financialshield" channel tag: the same carrier SDK, with the
 * app id and key of that channel's config entry.
 */
public class FinancialShieldChannel extends CmccChannel {
}
