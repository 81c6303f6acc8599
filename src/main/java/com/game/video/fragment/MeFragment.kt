/*
 * Shows two grids of CashingBean items that share a single selection index kept in
 * MeFragmentViewModel. Taps move that index and refresh the shown value. initView sets up both
 * grids with empty lists, observes c_data, then calls loadData. Each emission fills both grids
 * with the same list and sets provalue from the selected item. initData separately fills tvHbye
 * from the userInfo request.
 */
package com.game.video.fragment

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseFragment
import com.game.video.bean.CashingBean
import com.game.video.databinding.FragmentMeBinding
import com.game.video.http.userInfo
import com.game.video.viewModels.MeFragmentViewModel

class MeFragment  :BaseFragment<FragmentMeBinding>() {

    /**
     * The model is created in initView, so it must not be touched before that runs.
     */
    lateinit var vm:MeFragmentViewModel

    override fun initView() {
        binding.v=this
          // The factory is built from App.app, so the view model is scoped to this fragment with
          // the application as its context.
          vm = ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(App.app)).get(MeFragmentViewModel::class.java)
          binding.gridCashing.setup {
              addType<CashingBean> { R.layout.item_cashing }
              onClick(R.id.cash_item_root) {
                  // A tap on the item that is already selected does nothing.
                  if(modelPosition != vm.c_selec_position.value){

                      // c_selec_position must already hold a value, or !! throws. The old item is
                      // deselected before the index moves.
                      getModel<CashingBean>(vm.c_selec_position.value!!).select = false
                      vm.c_selec_position.value = modelPosition
                      getModel<CashingBean>(modelPosition).select = true
                      binding.provalue = getModel<CashingBean>(modelPosition).goldValue.toInt()
                      // Redraws the whole grid so both the old and the new item show their changed
                      // select flag.
                      notifyDataSetChanged()

                      return@onClick
                  }

              }
          }.models = ArrayList<CashingBean>()


        // This grid also reads and writes vm.c_selec_position, so its selection is tied to the
        // other grid's.
        binding.gridJf.setup {
            addType<CashingBean> { R.layout.item_cashing }
            onClick(R.id.cash_item_root) {
                if(modelPosition != vm.c_selec_position.value){

                    getModel<CashingBean>(vm.c_selec_position.value!!).select = false
                    vm.c_selec_position.value = modelPosition
                    getModel<CashingBean>(modelPosition).select = true

                    binding.provalue = getModel<CashingBean>(modelPosition).goldValue.toInt()

                    notifyDataSetChanged()

                    return@onClick
                }

            }
        }.models = ArrayList<CashingBean>()


        vm.c_data.observe(this){
            binding.gridCashing.models = it
            binding.gridJf.models = it

            // Uses the stored index into the new list; the list must be long enough for it, or get
            // throws.
            binding.provalue = it.get(vm.c_selec_position.value!!).goldValue.toInt()

        }

        // Called after the observer is attached; the data that arrives fills both grids.
        vm.loadData()
    }


fun initData(){
    userInfo {
        // Fails with a null-pointer exception if userInfo delivers null.
        binding.tvHbye.text = it!!.redpacketBalance
    }

}

/**
 * No view ids are handled yet, so every click is ignored.
 */
override fun onClick2(v: View?) {
    when(v?.id){

    }
}

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

}
