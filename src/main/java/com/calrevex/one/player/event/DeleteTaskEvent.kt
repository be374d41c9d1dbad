/*
 * Carries a nullable GameBean; PackageReceive posts it with a LitePal lookup result that may be
 * null.
 */
package com.calrevex.one.player.event

import com.calrevex.one.player.entity.GameBean

class DeleteTaskEvent(val gameBean: GameBean?)
