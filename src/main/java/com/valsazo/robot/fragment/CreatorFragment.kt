/*
 * Shows creator entries in a three-column grid, filled by getCreatorList from a request issued in
 * initView. Tapping an entry logs a click event chosen by the entry's type and opens
 * CreatorActivity with that entry as the "data" extra. The "my" button logs two events and opens
 * EssayActivity.
 */
package com.valsazo.robot.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.valsazo.robot.R
import com.valsazo.robot.activity.CreatorActivity
import com.valsazo.robot.activity.EssayActivity
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.adapter.CreatorAdapter
import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.databinding.FragmentCreatorBinding
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.presenter.CreatorPresenter
import com.fennora.basic.base.BaseFragment
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerMultiAdapter


class CreatorFragment : BaseFragment<CreatorFragment, CreatorPresenter, MainActivity>(), View.OnClickListener {
    lateinit var binding: FragmentCreatorBinding
    /**
     * Passed to the adapter and indexed by position in the click handler, so the click handler and
     * getCreatorList work on the same list.
     */
    val list = ArrayList<CreatorListBean.Data>()
    var adapter: CreatorAdapter? = null
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        binding = FragmentCreatorBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initPresenter(): CreatorPresenter {
        return CreatorPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Sends the request before the adapter is set up, and the results arrive through
        // getCreatorList.
        mPresenter?.getCreatorList()
        adapter = CreatorAdapter(context, list, R.layout.item_creator)
        binding.rvCreator.layoutManager = GridLayoutManager(context, 3)
        binding.rvCreator.adapter = adapter
        binding.tvCreatorMy.setOnClickListener(this)
        adapter?.setOnItemClickListener(object :RecyclerMultiAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View?,
                holder: RecyclerViewHolder?,
                position: Int
            ) {
                // Types 201 to 212 each map to one LogInnerType; for example, type 205 logs
                // DHCZZ_XXJH_CLICK. Any other type logs nothing but still opens the activity.
                when(list[position].type){
                    201-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XS_CLICK)
                    202-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZW_CLICK)
                    203-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_LW_CLICK)
                    204-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_SGQS_CLICK)
                    205-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XXJH_CLICK)
                    206-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GKZJ_CLICK)
                    207-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZB_CLICK)
                    208-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_RCJH_CLICK)
                    209-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_FYG_CLICK)
                    210-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XQRZ_CLICK)
                    211-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_PYQ_CLICK)
                    212-> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GXQM_CLICK)

                }
                val intent = Intent(context, CreatorActivity::class.java)
                // Passing the entry as an extra requires CreatorListBean.Data to be Serializable
                // or Parcelable.
                intent.putExtra("data", list[position])
                startActivity(intent)
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerViewHolder?,
                position: Int
            ): Boolean {
               return false
            }
        })

    }

    override val fragmentTag: String get() {
        return "CreatorFragment"
    }

    override fun onClick(v: View?) {
        if (v== binding.tvCreatorMy){
            // Sends both the click event and the show event before launching EssayActivity.
            LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_WDWZ_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_WDWZ_SHOW)
            startActivity(Intent(context, EssayActivity::class.java))
        }
    }

    fun getCreatorList(data: CreatorListBean) {
        // Appends without clearing, so a second call adds the entries again and shifts no existing
        // positions.
        list.addAll(data.data)
        // Redraws the whole grid, since only the total contents are known to have changed.
        adapter?.notifyDataSetChanged()
    }

}
