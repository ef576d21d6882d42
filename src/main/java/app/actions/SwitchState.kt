package app.actions

/** A change of icon pack: the pack, and the packs it goes from and to. */
class SwitchState(val iconPackSwitcher: IconPackSwitcher, val source: PackLoader?, val target: PackLoader)
