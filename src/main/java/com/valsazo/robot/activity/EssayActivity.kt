/*
 * Shows the user's saved essays from the local database as a list and lets them switch into a
 * management mode where they can pick essays one at a time, select or clear all of them, and
 * delete the picked ones. initView reads the rows through the session's essay DAO into essayList.
 * It hands that same list to the adapter. Every handler then changes essayList, or the adapter's
 * isSelect flag, and calls notifyDataSetChanged so the list redraws. Outside management mode,
 * tapping an item opens the detail screen with that essay.
 */
package com.valsazo.robot.activity

import android.content.Intent
import android.database.sqlite.SQLiteException
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.App
import com.valsazo.robot.R
import com.valsazo.robot.adapter.EssayAdapter
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.databinding.ActivityMyEssayBinding
import com.valsazo.robot.presenter.EssayPresenter
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerMultiAdapter

/**
 * 我的文章界面
 */
class EssayActivity : BasicActivity<EssayActivity, EssayPresenter>(), View.OnClickListener {

    /**
     * Assigned in initBinding, and every handler set up in initView reads it, so initBinding must
     * have run before initView.
     */
    lateinit var binding: ActivityMyEssayBinding

    //我的文章展示列表
    val essayList = ArrayList<EssayBean>()

    /**
     * Stays null until initView creates it, which is why every use goes through a safe call.
     */
    var adapter: EssayAdapter? = null


    override fun initBinding(): ViewBinding {
        binding = ActivityMyEssayBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): EssayPresenter {
        return EssayPresenter()
    }

    override fun initView() {
        super.initView()

        binding.tvTopBarTitle.setText("我的文章")
        binding.ivTopBarBack.setOnClickListener(this)

        // Only a SQLiteException is caught and logged. The list is then left with whatever rows
        // were added before the failure.
        try {
            // If the session is null, dao and data are null and nothing is loaded.
            val dao = App.mSession?.essayBeanDao
            val data = dao?.loadAll()
            data?.let {
                for (i in it) {
                    // Rows lacking an answer or an id are skipped, so the detail screen can take
                    // answer's length and delete can key by id. For example, three stored rows
                    // with one null answer give two items.
                    if (i.answer != null && i.id != null) {
                        essayList.add(i)
                    }
                }
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        }

        adapter = EssayAdapter(this, essayList, R.layout.item_essay)
        binding.rvMyEssay.layoutManager = LinearLayoutManager(this)
        binding.rvMyEssay.adapter = adapter

        // Toggles management mode by flipping the adapter's flag, showing or hiding the bottom
        // delete bar and switching the label between manage and cancel.
        binding.tvMyEssayManager.setOnClickListener {
            if (adapter?.isSelect == true) {
                adapter?.isSelect = false
                adapter?.notifyDataSetChanged()
                binding.layoutDelete.root.visibility = View.GONE
                binding.tvMyEssayManager.setText("管理")
            } else {
                adapter?.isSelect = true
                adapter?.notifyDataSetChanged()
                binding.layoutDelete.root.visibility = View.VISIBLE
                binding.tvMyEssayManager.setText("取消")
            }
        }

        adapter?.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, holder: RecyclerViewHolder?, position: Int) {
                // In management mode a tap flips that essay's flag, then the whole list is
                // rescanned to label the bottom button. With three items and two already picked,
                // picking the third makes all true, so the button offers to clear all.
                if (adapter?.isSelect == true) {
                    essayList[position].isSelect = !essayList[position].isSelect
                    var all = true
                    for (i in essayList) {
                        if (i.isSelect == false) {
                            all = false
                        }
                    }
                    if (all) {
                        binding.layoutDelete.tvBottomCancel.text = "取消全选"
                    } else {
                        binding.layoutDelete.tvBottomCancel.text = "全选"
                    }
                    adapter?.notifyDataSetChanged()
                } else {
                    val intent = Intent(this@EssayActivity, EssayInfoActivity::class.java)
                    intent.putExtra("data", essayList[position])
                    startActivity(intent)
                }
            }

            // Returning false leaves long presses unhandled.
            override fun onItemLongClick(v: View?, holder: RecyclerViewHolder?, position: Int): Boolean {
                return false
            }
        })

        // The same all-selected scan decides the action. If everything is picked, every flag is
        // cleared; otherwise every flag is set. An empty list counts as all picked, so a tap only
        // relabels the button to select all.
        binding.layoutDelete.tvBottomCancel.setOnClickListener {
            var all = true
            for (i in essayList) {
                if (i.isSelect == false) {
                    all = false
                }
            }
            if (all) {
                for (i in essayList) {
                    i.isSelect = false
                }
                binding.layoutDelete.tvBottomCancel.text = "全选"
            } else {
                for (i in essayList) {
                    i.isSelect = true
                }
                binding.layoutDelete.tvBottomCancel.text = "取消全选"
            }
            adapter?.notifyDataSetChanged()
        }

        //删除
        binding.layoutDelete.tvBottomDelete.setOnClickListener {
            // Selected rows are deleted from the database by id while being collected. They are
            // removed from essayList in a second pass, because removing inside the index loop
            // would shift later indices and skip items.
            val removeList = ArrayList<EssayBean>()
            for (i in essayList.indices) {
                if (essayList[i].isSelect) {
                    App.mSession?.essayBeanDao?.deleteByKey(essayList[i].id)
                    removeList.add(essayList[i])
                }
            }
            for (i in removeList)
                essayList.remove(i)

            adapter?.notifyDataSetChanged()
        }
    }


    override fun onClick(v: View?) {
        when (v) {
            // Only the back arrow is registered with this listener.
            binding.ivTopBarBack -> finish()
            else -> {}
        }
    }
}
