/*
 * Holds one user's preferences under a String id, grouping menu-section visibility flags, which
 * all start true, and contact-channel flags for SMS, push and email, which all start false.
 */
package ru.talbevia.db.model

import ru.talbevia.db.model.base.ModelWithId

class UserSettings : ModelWithId<String> {

    override var id: String = ""
    var settings: Settings = Settings()

    class Settings {
        var menuSettings: MenuSettings = MenuSettings()
        var connectionSettings: ConnectiveSettings = ConnectiveSettings()
    }

    class MenuSettings {
        var isRecipesVisible = true
        var isMasterClassVisible = true
        var isClubsVisible = true
        var isCollectionVisible = true
    }

    class ConnectiveSettings {
        var isSmsEnable = false
        var isPushEnable = false
        var isEmailEnable = false
    }
}
