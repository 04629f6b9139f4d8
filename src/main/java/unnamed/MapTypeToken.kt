package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Токен типа Gson для Map<String, Any>.
 */
class MapTypeToken : TypeToken<Map<String, Any>>()
