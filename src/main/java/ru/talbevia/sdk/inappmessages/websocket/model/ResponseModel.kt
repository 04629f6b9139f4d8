/*
 * Gson target for one in-app message frame: its id and mark, which the websocket listener sends
 * back with the DELIVERED status, text, image, two buttons and styling. Gson builds the outer
 * object through its no-argument constructor, so fields missing from the JSON keep these defaults.
 * All nested types are inner classes and Serializable, so the whole tree goes through Java
 * serialization together.
 */
package ru.talbevia.sdk.inappmessages.websocket.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResponseModel : Serializable {
    @SerializedName("type")
    var type: Int = 0
    @SerializedName("messageID")
    var messageId: String = ""
    @SerializedName("title")
    var title: String? = ""
    @SerializedName("desc")
    var desc: String? = ""
    /**
     * An explicit JSON null for image, buttons or styling replaces the default object with null,
     * which is why these fields are nullable.
     */
    @SerializedName("image")
    var image: Image? = Image()
    @SerializedName("primaryButton")
    var primaryButton: Button? = Button()
    @SerializedName("secondaryButton")
    var secondaryButton: Button? = Button()
    @SerializedName("styling")
    var styling: Styling? = Styling()
    @SerializedName("mark")
    var mark: String = ""

    inner class Image : Serializable {
        @SerializedName("url")
        var url: String = ""
        @SerializedName("actionUrl")
        var actionUrl: String? = ""
        @SerializedName("landscapeUrl")
        var landscapeUrl: String? = ""
    }

    inner class Button : Serializable {
        @SerializedName("useForCancel")
        var useForCancel: Boolean = false
        @SerializedName("title")
        var title: String = ""
        @SerializedName("actionUrl")
        var actionUrl: String? = ""
    }

    inner class Styling : Serializable {
        @SerializedName("title")
        var title: Text? = Text()
        @SerializedName("desc")
        var desc: Text? = Text()
        @SerializedName("primaryButtonColor")
        var primaryButtonColor: String? = ""
        @SerializedName("secondaryButtonColor")
        var secondaryButtonColor: String? = ""
        @SerializedName("backgroundColor")
        var backgroundColor: String? = ""


        inner class Text : Serializable {
            @SerializedName("color")
            var color: String? = ""
            @SerializedName("fontSize")
            var fontSize: Int? = 0
        }
    }
}
