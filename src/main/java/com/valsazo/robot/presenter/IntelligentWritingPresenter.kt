/*
 * Binds IntelligentWritingFragment to BasicPresenter and declares aiQuestionsAndAnswers, which
 * takes a question string.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.fragment.IntelligentWritingFragment
import com.fennora.basic.base.BasicPresenter

class IntelligentWritingPresenter : BasicPresenter<IntelligentWritingFragment>() {

    fun aiQuestionsAndAnswers(question: String) {
    }
}
