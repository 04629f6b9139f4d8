/*
 * Dagger module installed in MainScreenComponent that contributes no bindings.
 */
package ru.talbevia.app.ui.activity.main

import dagger.Module

@Module
class MainScreenModule {}
