package com.calrevex.one.player.ui.activity

import android.app.Application
import com.calrevex.one.basesdk.model.CommonViewModel

/**
 * Model of the sign-in activities (LoginActivity, OneKeyLoginActivity). The sign-in work itself is
 * done by the models of the fragments they host (ui.user); activity_login binds no variable.
 */
class LoginModel(application: Application) : CommonViewModel(application)
