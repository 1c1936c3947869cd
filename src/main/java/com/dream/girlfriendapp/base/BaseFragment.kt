/*
 * Gives each fragment a view binding built by reflection in onCreateView, tied to the view's
 * lifetime. The binding is created there, cleared in onDestroyView, and a flag records which state
 * the view is in. Subclasses put their UI work in onViewReady, which runs from onViewCreated once
 * the binding exists.
 */
package com.dream.girlfriendapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

/**
 * Fragment 基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    // 内部持有的 viewBinding，View 销毁后置空
    private var _binding: VB? = null

    // 供子类访问 viewBinding
    protected val binding: VB
        get() = _binding!!

    // 标记 View 是否已销毁
    @get:JvmName("viewDestroyedFlag")
    protected var isViewDestroyed = false

    /**
     * The property getter is renamed to viewDestroyedFlag on the JVM so it does not clash with
     * this function's isViewDestroyed() signature.
     */
    protected fun isViewDestroyed(): Boolean = isViewDestroyed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用反射从子类泛型中获取 ViewBinding 类型，并调用 inflate()
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Uses the three-argument inflate with attachToParent false, because the fragment
        // framework adds the returned root to the container itself.
        val method = type.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        @Suppress("UNCHECKED_CAST")
        _binding = method.invoke(null, inflater, container, false) as VB
        isViewDestroyed = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed = true
        // Reading binding after this point throws, because its getter uses !! on the cleared
        // field.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady(savedInstanceState)
    }

    /**
     * View 和 ViewBinding 都初始化好了之后调用，子类实现实际 UI 操作
     */
    protected abstract fun onViewReady(savedInstanceState: Bundle?)

}
