package ru.talbevia.auth

/**
 * Представляет собой коды, приходящие в ответе от сервера при ошибке, связанной с авторизацией
 */
internal enum class ApiErrorCode(val code: Int) {
    SESSION_LOST(100260),
    CARD_NOT_EXIST(100047),
    CARD_ALREADY_BOUND(1000048);

    companion object {
        /**
         * Переводит код [Int] в соответствующий экземпляр [ApiErrorCode], если есть соответствие
         *
         * @return Возможно переданному коду [code] соответствует [ApiErrorCode], тогда возвращается он
                   иначе null
         */
        fun valueOf(code: Int): ApiErrorCode? {
            // Scans every entry, so an unknown code returns null instead of throwing as
            // valueOf(String) does.
            return values().find(predicate = { it.code == code })
        }
    }
}
