package com.yandex.passport.internal.ui.domik

import com.yandex.passport.PassportResources

/**
 * The layouts of the sign-in steps; one design serves every step of a flow (ReloginFragment
 * inflates [reloginLayout]).
 */
class DomikDesign(
    @JvmField val reloginLayout: Int = PassportResources.layout.passport_fragment_domik_relogin,
)
