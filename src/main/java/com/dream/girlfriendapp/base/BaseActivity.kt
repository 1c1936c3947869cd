/*
 * Gives each activity a view binding built by reflection: onCreate reads the binding class from
 * the subclass's generic argument, calls its static inflate(LayoutInflater) and sets the binding's
 * root as the content view.
 */
package com.dream.girlfriendapp.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        // 使用反射从子类泛型中获取 ViewBinding 类型，并调用 inflate()
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>
        // The cast above only works when the direct superclass is BaseActivity with a concrete
        // binding type; an intermediate generic subclass makes it throw.
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }
}
