/*
 * Holds the article screen, with an ArticlePresenter and a binding inflated in initBinding. There
 * is no view setup beyond the base class, and the click handler does nothing.
 */
package com.valsazo.robot.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.databinding.ActivityArticleBinding
import com.valsazo.robot.presenter.ArticlePresenter

class ArticleActivity : BasicActivity<ArticleActivity, ArticlePresenter>(), View.OnClickListener {
    override fun initPresenter(): ArticlePresenter {
        return ArticlePresenter();
    }
    /**
     * Assigned in initBinding; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityArticleBinding
    override fun initBinding(): ViewBinding {
        binding = ActivityArticleBinding.inflate(layoutInflater)
        return binding
    }

    override fun onClick(v: View?) {
    }
}
