package ru.talbevia.legacy.ui.navigations

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.talbevia.legacy.R

/**
 * Навигация на основе стэкс фрагментов
 */
abstract class NavigationBase(
    private val activity: AppCompatActivity,
    private val viewContainerId: Int,
    private val baseType: NavigationType
) {

    interface NavigationListener {
        fun fragmentChanges(type: NavigationType)
    }

    abstract fun createFragment(type: NavigationType): Fragment

    var navigationListener: NavigationListener? = null
    /**
     * Starts at baseType, so nextClick(baseType) before any other move returns early and does
     * nothing.
     */
    private var currentType = baseType
    private val stack: MutableList<NavigationType> = ArrayList()
    /**
     * Opening one of these trims the stack back to its first entry, so back from it returns
     * straight to the root.
     */
    private val penultTypes = arrayListOf(
        NavigationType.MyProfileFragment,
        NavigationType.MyCard,
        NavigationType.Shops,
        NavigationType.News,
        NavigationType.Coupons,
        NavigationType.Notice,
        NavigationType.PurchaseHistory,
        NavigationType.Cases
    )

    /**
     * Фрагмент для отображения
     */
    private fun replaceFragment(fragment: Fragment, name: String) {
        // commitAllowingStateLoss lets this run after the activity has saved state; such a
        // transaction can be lost when the activity is restored.
        activity.supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.animator.slide_up,
                R.animator.slide_down,
                R.animator.slide_up,
                R.animator.slide_down
            )
            .replace(viewContainerId, fragment, name)
            .addToBackStack(name)
            .commitAllowingStateLoss()
    }

    /**
     * Фрагмент для отображения
     */
    private fun replaceFragmentWithoutSave(fragment: Fragment, name: String) {
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.animator.slide_up,
                R.animator.slide_down,
                R.animator.slide_up,
                R.animator.slide_down
            )
            .replace(viewContainerId, fragment, name)
            .commitAllowingStateLoss()
    }

    /**
     * Возврат на предыдущий фрагмент
     */
    private fun navigateBack() {
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * К первому фрагменту
     */
    open fun start() {
        // The guard keeps repeated start() calls from pushing the root twice.
        if (!stack.contains(currentType)) {
            stack.add(currentType)
            fragmentChange(currentType, true)
        }
    }

    /**
     * Открытие фрагмента при нажатии
     */
    open fun nextClick(type: NavigationType) {
        if (currentType === type) {
            return
        }
        currentType = type

        if (baseType === type) {
            stack.clear()
        } else if (penultTypes.contains(type)) {
            // The stack is empty until start() has run, and after a nextClickWithoutSaving(baseType).
            val _type = stack.firstOrNull()
            stack.clear()
            _type?.let {
                stack.add(it)
                activity.supportFragmentManager.popBackStack(it.name, 0)
            }
        }

        stack.add(type)
        fragmentChange(type, true)
    }

    /**
     * Возвращение на фрагмент обратно
     */
    open fun backClick() {
        // This stack and the fragment back stack must move in step. One entry means the root, so
        // back closes the activity.
        if (stack.size > 1) {
            // A screen opened without saving has no back stack entry, so the pop would leave it in
            // the container under the one it returns to: it is removed with it.
            if (currentType !== stack.last()) activity.supportFragmentManager.run {
                findFragmentByTag(currentType.name)?.let { beginTransaction().remove(it).commitAllowingStateLoss() }
            }
            stack.removeAt(stack.size - 1)
            currentType = stack.last()
            navigateBack()
        } else {
            activity.finish()
        }
    }

    /**
     * Unlike nextClick, the type is not pushed and no back stack entry is made, so back leaves this
     * screen together with the last saved one (recovery step 3 returns to step 1).
     */
    open fun nextClickWithoutSaving(type: NavigationType) {
        if (currentType === type) {
            return
        }
        currentType = type

        if (baseType === type) {
            stack.clear()
        } else if (penultTypes.contains(type)) {
            val _type = stack.first()
            stack.clear()
            stack.add(_type)
        }

        fragmentChange(type, isNeedSaveInBackStack = false)
    }

    private fun fragmentChange(type: NavigationType, isNeedSaveInBackStack: Boolean) {
        val fragment = createFragment(type)
        if (isNeedSaveInBackStack) {
            replaceFragment(fragment, type.name)
        } else {
            replaceFragmentWithoutSave(fragment, type.name)
        }

        // Called once the transaction is scheduled; commit is asynchronous, so the fragment may
        // not be attached yet.
        navigationListener?.fragmentChanges(type)
    }
}
