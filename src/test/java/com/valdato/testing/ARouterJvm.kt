package com.valdato.testing

import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.JarURLConnection

/**
 * ARouter finds its generated route classes by scanning the APK's dex files; under Robolectric there
 * are none, so ARouter.init() ends with an empty route table. This registers the generated classes
 * the way the arouter-register Gradle plugin would, through LogisticsCenter.register(String), then
 * re-runs _ARouter.afterInit() so the interceptor service is found. Call it after Application.onCreate.
 */
object ARouterJvm {
    private const val ROUTES = "com/alibaba/android/arouter/routes"
    private val GENERATED = Regex("""ARouter\$\$(Root|Providers|Interceptors)\$\$[^$]+""")

    private fun generatedClassNames(loader: ClassLoader = ARouterJvm::class.java.classLoader!!): Set<String> {
        val names = sortedSetOf<String>()
        for (url in loader.getResources(ROUTES)) {
            val files: List<String> = when (url.protocol) {
                "file" -> File(url.toURI()).list()?.toList().orEmpty()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                    jar.entries().toList().map { it.name }.filter { it.startsWith("$ROUTES/") }
                            .map { it.substringAfterLast('/') }
                }
                else -> emptyList()
            }
            files.map { it.removeSuffix(".class") }.filter { GENERATED.matches(it) }
                    .forEach { names += ROUTES.replace('/', '.') + "." + it }
        }
        return names
    }

    fun loadGeneratedRoutes(): Set<String> {
        val names = generatedClassNames()
        val center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
        val register = center.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        names.forEach { register.invoke(null, it) }
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // ARouter.init runs once per JVM and keeps that Application for navigation() without a
        // context; each test has its own Application
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        return names
    }
}
