package com.game.video.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.game.video.viewModels.MainViewModel

/**
 * Fragment基类: inflates and binds [getLayoutId], then runs [initView] once the view exists, so
 * viewLifecycleOwner is ready there. Clicks it listens to go to [onClick2].
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {
    lateinit var binding: B

    /** The host activity's model, shared by the home tabs. */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /** 获取布局id */
    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun onClick2(v: View?) {
    }

    override fun onClick(v: View?) {
        onClick2(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Tells the user about coins (e.g. a reward that failed). */
    fun coinsToast(msg: String) {
        toast(msg)
    }
}
