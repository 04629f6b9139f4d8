package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.CaptchaRepository

/** True when the captcha service accepts the token. */
class CaptchaUseCase(private val repository: CaptchaRepository) : UseCase<String, Boolean>() {
    override suspend fun execute(params: String): Boolean = repository.validate(params)
}
