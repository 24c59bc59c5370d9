/*
 * Wraps FragmentManager transactions so subclasses can add, replace, show, hide and remove
 * BasicFragment instances in the container whose ID is replaceFragmentID. Most methods refresh
 * mFragmentManager from supportFragmentManager, begin a new transaction, store it in
 * fragmentTransaction, set custom animations only when the first animation resource is nonzero,
 * and then commit. The show-or-add methods look fragments up by fragmentTag to choose between
 * showing an existing instance and adding or replacing a new one. hideFragment and showFragment
 * only append to the stored transaction and leave committing to the caller.
 */
package com.fennora.basic.base

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BaseFragmentActivity<V : BaseView, T : BasePresenter<V>> : BaseActivity<V, T>() {

    /**
     * Last transaction begun by any method here. hideFragment and showFragment append to it, so
     * another method must have set it first.
     */
    var fragmentTransaction: FragmentTransaction? = null
    var mFragmentManager: FragmentManager? = null

    /**
     * Container view ID passed to every add and replace call. It is open so subclasses can supply
     * their own container.
     */
    open var replaceFragmentID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the manager is already non-null for any code reached from
        // the base class setup.
        mFragmentManager = supportFragmentManager
        super.onCreate(savedInstanceState)
        // Hook run after base setup; it is empty here and not open.
        initConfigure(savedInstanceState)
    }

    fun getStatusBarColorRes():Int{
        return android.R.color.transparent
    }

    fun initConfigure(savedInstanceState: Bundle?){

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible; the
     * match is cast to BasicFragment.
     */
    val visibleFragment: BasicFragment?
        get() {
            mFragmentManager = supportFragmentManager
            val fragments = mFragmentManager!!.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible)
                    return fragment as BasicFragment
            }
            return null
        }

    @JvmOverloads
    fun removeFragment(fragment: BasicFragment?, animFromLeft: Int = 0, animOutLeft: Int = 0, animFromRight: Int = 0, animOutRight: Int = 0) {
        mFragmentManager = supportFragmentManager
        fragmentTransaction = mFragmentManager!!.beginTransaction()
        // Animations are set only when the first resource is nonzero. For example, (0, a, b, c)
        // sets none, while (x, 0, 0, 0) applies all four values as given.
        if (animFromLeft != 0) {
            fragmentTransaction!!.setCustomAnimations(animFromLeft, animOutLeft, animFromRight, animOutRight)
        }
        fragmentTransaction!!.remove(fragment!!)
        fragmentTransaction!!.commit()
    }

    fun replaceFragment(from: BasicFragment?, fragment: BasicFragment, bundle: Bundle?, isAddToStack: Boolean, animFromLeft: Int, animOutLeft: Int, animFromRight: Int, animOutRight: Int) {
        mFragmentManager = supportFragmentManager
        fragmentTransaction = mFragmentManager!!.beginTransaction()
        if (animFromLeft != 0) {
            fragmentTransaction!!.setCustomAnimations(animFromLeft, animOutLeft, animFromRight, animOutRight)
        }
        // From is hidden in the same transaction. The replace then swaps the container's current
        // fragments for this one under its fragmentTag.
        if (from != null) {
            fragmentTransaction!!.hide(from)
        }
        if (bundle != null) fragment.arguments = bundle
        fragmentTransaction!!.replace(replaceFragmentID, fragment, fragment.fragmentTag)
        if (isAddToStack)
            // The back-stack entry is named with the fragment's tag, while the add methods use
            // "back".
            fragmentTransaction!!.addToBackStack(fragment.fragmentTag)
        fragmentTransaction!!.commit()
    }

    /**
     * Shortest replace: no bundle and nothing hidden. Animations default to 0, so none are set.
     */
    @JvmOverloads
    fun replaceFragment(fragment: BasicFragment, isAddToStack: Boolean = false, animFromLeft: Int = 0, animOutLeft: Int = 0, animFromRight: Int = 0, animOutRight: Int = 0) {
        replaceFragment(fragment, null, isAddToStack, animFromLeft, animOutLeft, animFromRight, animOutRight)
    }

    fun replaceFragment(fragment: BasicFragment, bundle: Bundle?, isAddToStack: Boolean, animFromLeft: Int, animOutLeft: Int, animFromRight: Int, animOutRight: Int) {
        replaceFragment(null, fragment, bundle, isAddToStack, animFromLeft, animOutLeft, animFromRight, animOutRight)
    }

    fun showReplaceAddFragment(from: BasicFragment?, to: BasicFragment, isAddToStack: Boolean, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        // When a fragment with to's tag already exists and from is given, it is shown over from
        // with no back-stack entry; otherwise this falls back to a replace. It relies on
        // mFragmentManager having been set in onCreate.
        if (isAddFragment(to.fragmentTag) && from != null) {
            fragmentTransaction = mFragmentManager!!.beginTransaction()
            if (enter != 0)
                fragmentTransaction!!.setCustomAnimations(enter, exit, popEnter, popExit)
            fragmentTransaction!!.hide(from).show(to).commit()
        } else
            replaceFragment(from, to, null, isAddToStack, enter, exit, popEnter, popExit)
    }


    fun showAddFragment(from: BasicFragment?, to: BasicFragment, isAddToStack: Boolean, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        try {
            // A fragment that is already attached or found by tag only needs showing; otherwise it
            // is added and from is hidden.
            if (to.isAdded || isAddFragment(to.fragmentTag)) {
                fragmentTransaction = mFragmentManager!!.beginTransaction()
                if (enter != 0)
                    fragmentTransaction!!.setCustomAnimations(enter, exit, popEnter, popExit)
                if (from != null)
                    fragmentTransaction!!.hide(from).show(to).commitAllowingStateLoss()
                else
                    fragmentTransaction!!.show(to).commitAllowingStateLoss()
            } else
                addFragment(from, to, null, isAddToStack, enter, exit, popEnter, popExit)

            // Runs the commit immediately so the fragment is attached when this returns. An
            // IllegalStateException is logged and swallowed.
            supportFragmentManager.executePendingTransactions()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }

    }

    fun addFragment(fragment: BasicFragment, isAddToStack: Boolean, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        addFragment(fragment, null, isAddToStack, enter, exit, popEnter, popExit)
    }

    fun addFragment(from: BasicFragment?, to: BasicFragment, bundle: Bundle?, isAddToStack: Boolean, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        mFragmentManager = supportFragmentManager
        fragmentTransaction = mFragmentManager!!.beginTransaction()
        if (enter != 0)
            fragmentTransaction!!.setCustomAnimations(enter, exit, popEnter, popExit)

        if (bundle != null) to.arguments = bundle

        // From is hidden only when to is attached for the first time.
        if (from != null && !to.isAdded && !isAddFragment(to.fragmentTag))
            fragmentTransaction!!.hide(from)

        // An added fragment is not added again, but the back-stack entry and commit still happen.
        if (!to.isAdded) fragmentTransaction!!.add(replaceFragmentID, to, to.fragmentTag)
        if (isAddToStack)
            fragmentTransaction!!.addToBackStack("back")
        fragmentTransaction!!.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun addFragment(fragment: BasicFragment, bundle: Bundle? = null, isAddToStack: Boolean = true, enter: Int = 0, exit: Int = 0, popEnter: Int = 0, popExit: Int = 0) {
        mFragmentManager = supportFragmentManager
        fragmentTransaction = mFragmentManager!!.beginTransaction()
        if (enter != 0) {
            fragmentTransaction!!.setCustomAnimations(enter, exit, popEnter, popExit)
        }
        if (bundle != null) {
            // Arguments are set only while the fragment is not yet added.
            if (!fragment.isAdded) {
                fragment.arguments = bundle
            }
        }
        if (!fragment.isAdded) fragmentTransaction!!.add(replaceFragmentID, fragment, fragment.fragmentTag)
        if (isAddToStack)
            fragmentTransaction!!.addToBackStack("back")
        fragmentTransaction!!.commitAllowingStateLoss()
    }

    fun hideFragment(from: BasicFragment?) {
        if (from != null)
            // Queues a hide on the stored transaction without committing it.
            fragmentTransaction!!.hide(from)
    }

    /**
     * True when any fragment with this tag is in the manager.
     */
    fun isAddFragment(tag: String?): Boolean {
        mFragmentManager = supportFragmentManager
        val fragment = mFragmentManager!!.findFragmentByTag(tag) as BasicFragment?
        return fragment != null
    }

    fun showFragment(tag: String?) {
        mFragmentManager = supportFragmentManager
        val fragment = mFragmentManager!!.findFragmentByTag(tag) as BasicFragment?
        if (fragment != null) {
            // Queues a show without committing; does nothing when no fragment has the tag.
            fragmentTransaction!!.show(fragment)
        }
    }
}
