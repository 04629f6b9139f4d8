package ru.talbevia.whiteLabel2022

import ru.talbevia.baseapp.BaseApp

/**
 * The application object: BaseApp does the work. AppInitProvider casts the provider's context to
 * BaseApp, and AppModule hands this instance to the graph.
 */
class App : BaseApp()
