/*
 * Strips or replaces a fixed set of HTML tags in text with chains of case-insensitive regex
 * passes, and tests whether a string contains a link starting with one of several fixed URL
 * prefixes. Each HTML method copies its argument into a local var and reassigns it after every
 * replaceAll, so each pass runs on the output of the passes before it. getHtmlContent, getHtml and
 * getReplyContent run the same span, u, b, i, li, ul, blockquote and iframe passes and differ only
 * in how image tags are handled, while getContent removes wrapper, paragraph, space-entity and
 * line-break markup. The link checks share no state; each searches the whole argument and passes
 * its result to LgUtil.e before returning it.
 */
package com.fennora.basic.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object RegexUtil {
    /**
     * 用正则表达式取出图片标签
     */
    fun getHtmlContent(html: String): String {
        var html = html

       val img: Pattern = Pattern.compile("<img[^>]+>", Pattern.CASE_INSENSITIVE)
       val m_img: Matcher = img.matcher(html)
        // Because passes run in sequence, a tag that is pieced together when an earlier pass
        // removes text is caught only by a later pass, e.g. '<<b>i>' loses its b tag here and the
        // resulting '<i>' is then removed by the i pass.
        html = m_img.replaceAll("")

       // A bare '<span>' with no attributes is not matched, since [^>]+ needs at least one
       // character before the closing bracket; closing tags are removed by their own pass, so
       // unpaired closers disappear as well.
       val span: Pattern = Pattern.compile("<span[^>]+>", Pattern.CASE_INSENSITIVE)
       val m_span: Matcher = span.matcher(html)
        html = m_span.replaceAll("")
       val span_end: Pattern = Pattern.compile("</span>", Pattern.CASE_INSENSITIVE)
       val m_span_end: Matcher = span_end.matcher(html)
        html = m_span_end.replaceAll("")

       val u: Pattern = Pattern.compile("<u>", Pattern.CASE_INSENSITIVE)
       val m_u: Matcher = u.matcher(html)
        html = m_u.replaceAll("")
       val u_end: Pattern = Pattern.compile("</u>", Pattern.CASE_INSENSITIVE)
       val m_u_end: Matcher = u_end.matcher(html)
        html = m_u_end.replaceAll("")

       // These passes match the exact tag text, so '<B>' is removed thanks to CASE_INSENSITIVE,
       // but '<b class="x">' or '<b >' stays in the output.
       val b: Pattern = Pattern.compile("<b>", Pattern.CASE_INSENSITIVE)
       val m_b: Matcher = b.matcher(html)
        html = m_b.replaceAll("")
       val b_end: Pattern = Pattern.compile("</b>", Pattern.CASE_INSENSITIVE)
       val m_b_end: Matcher = b_end.matcher(html)
        html = m_b_end.replaceAll("")

       val i: Pattern = Pattern.compile("<i>", Pattern.CASE_INSENSITIVE)
       val m_i: Matcher = i.matcher(html)
        html = m_i.replaceAll("")
       val i_end: Pattern = Pattern.compile("</i>", Pattern.CASE_INSENSITIVE)
       val m_i_end: Matcher = i_end.matcher(html)
        html = m_i_end.replaceAll("")

       val li: Pattern = Pattern.compile("<li>", Pattern.CASE_INSENSITIVE)
       val m_li: Matcher = li.matcher(html)
        html = m_li.replaceAll("")
       val li_end: Pattern = Pattern.compile("</li>", Pattern.CASE_INSENSITIVE)
       val m_li_end: Matcher = li_end.matcher(html)
        html = m_li_end.replaceAll("")

       val ul: Pattern = Pattern.compile("<ul>", Pattern.CASE_INSENSITIVE)
       val m_ul: Matcher = ul.matcher(html)
        html = m_ul.replaceAll("")
       val ul_end: Pattern = Pattern.compile("</ul>", Pattern.CASE_INSENSITIVE)
       val m_ul_end: Matcher = ul_end.matcher(html)
        html = m_ul_end.replaceAll("")

        val bq: Pattern = Pattern.compile("<blockquote>", Pattern.CASE_INSENSITIVE)
       val m_bq: Matcher = bq.matcher(html)
        html = m_bq.replaceAll("")
       val bq_end: Pattern = Pattern.compile("</blockquote>", Pattern.CASE_INSENSITIVE)
       val m_bq_end: Matcher = bq_end.matcher(html)
        html = m_bq_end.replaceAll("")

       // Removes an iframe only when its opening tag has attributes and is followed immediately by
       // its closing tag; an iframe with content or whitespace between the two tags is kept.
       val iframe: Pattern = Pattern.compile("<iframe[^>]+></iframe>", Pattern.CASE_INSENSITIVE)
       val m_iframe: Matcher = iframe.matcher(html)
        html = m_iframe.replaceAll("")
        return html
    }


    /**
     * 用正则表达式将图片标签替换为【图片】文字
     */
    fun getHtml(html: String): String {
        var html = html

       // An image tag is replaced only when it ends exactly in ' alt="image">', e.g. '<img
       // src="a.png" alt="image">' becomes 【图片】 while '<img src="a.png">' or a tag with extra
       // attributes after alt is left as it is.
       val img: Pattern = Pattern.compile("<img[^>]+ alt=\"image\">", Pattern.CASE_INSENSITIVE)
       val m_img: Matcher = img.matcher(html)
        html = m_img.replaceAll("【图片】")

       val span: Pattern = Pattern.compile("<span[^>]+>", Pattern.CASE_INSENSITIVE)
       val m_span: Matcher = span.matcher(html)
        html = m_span.replaceAll("")
       val span_end: Pattern = Pattern.compile("</span>", Pattern.CASE_INSENSITIVE)
       val m_span_end: Matcher = span_end.matcher(html)
        html = m_span_end.replaceAll("")

       val u: Pattern = Pattern.compile("<u>", Pattern.CASE_INSENSITIVE)
       val m_u: Matcher = u.matcher(html)
        html = m_u.replaceAll("")
       val u_end: Pattern = Pattern.compile("</u>", Pattern.CASE_INSENSITIVE)
       val m_u_end: Matcher = u_end.matcher(html)
        html = m_u_end.replaceAll("")

       val b: Pattern = Pattern.compile("<b>", Pattern.CASE_INSENSITIVE)
       val m_b: Matcher = b.matcher(html)
        html = m_b.replaceAll("")
       val b_end: Pattern = Pattern.compile("</b>", Pattern.CASE_INSENSITIVE)
       val m_b_end: Matcher = b_end.matcher(html)
        html = m_b_end.replaceAll("")

       val i: Pattern = Pattern.compile("<i>", Pattern.CASE_INSENSITIVE)
       val m_i: Matcher = i.matcher(html)
        html = m_i.replaceAll("")
       val i_end: Pattern = Pattern.compile("</i>", Pattern.CASE_INSENSITIVE)
       val m_i_end: Matcher = i_end.matcher(html)
        html = m_i_end.replaceAll("")

       val li: Pattern = Pattern.compile("<li>", Pattern.CASE_INSENSITIVE)
       val m_li: Matcher = li.matcher(html)
        html = m_li.replaceAll("")
       val li_end: Pattern = Pattern.compile("</li>", Pattern.CASE_INSENSITIVE)
       val m_li_end: Matcher = li_end.matcher(html)
        html = m_li_end.replaceAll("")

       val ul: Pattern = Pattern.compile("<ul>", Pattern.CASE_INSENSITIVE)
       val m_ul: Matcher = ul.matcher(html)
        html = m_ul.replaceAll("")
       val ul_end: Pattern = Pattern.compile("</ul>", Pattern.CASE_INSENSITIVE)
       val m_ul_end: Matcher = ul_end.matcher(html)
        html = m_ul_end.replaceAll("")

        val bq: Pattern = Pattern.compile("<blockquote>", Pattern.CASE_INSENSITIVE)
       val m_bq: Matcher = bq.matcher(html)
        html = m_bq.replaceAll("")
       val bq_end: Pattern = Pattern.compile("</blockquote>", Pattern.CASE_INSENSITIVE)
       val m_bq_end: Matcher = bq_end.matcher(html)
        html = m_bq_end.replaceAll("")

       val iframe: Pattern = Pattern.compile("<iframe[^>]+></iframe>", Pattern.CASE_INSENSITIVE)
       val m_iframe: Matcher = iframe.matcher(html)
        html = m_iframe.replaceAll("")
        return html
    }

    /**
     * 用正则表达式将无用的html标签去掉
     */
    fun getContent(html: String): String {
        var html = html
       // The opening and closing wrappers are each matched as one adjacent string, so a newline or
       // space between html and body leaves both tags in place.
       val p_content_open: Pattern = Pattern.compile("<html><body>", Pattern.CASE_INSENSITIVE)
       val m_content_open: Matcher = p_content_open.matcher(html)
        html = m_content_open.replaceAll("")
       val p_content_close: Pattern = Pattern.compile("</body></html>", Pattern.CASE_INSENSITIVE)
       val m_content_close: Matcher = p_content_close.matcher(html)
        html = m_content_close.replaceAll("")

       // Only bare paragraph tags are matched; '<p class="x">' survives while its '</p>' is still
       // removed by the next pass.
       val p_p: Pattern = Pattern.compile("<p>", Pattern.CASE_INSENSITIVE)
       val m_p: Matcher = p_p.matcher(html)
        html = m_p.replaceAll("")

       val p_p_end: Pattern = Pattern.compile("</p>", Pattern.CASE_INSENSITIVE)
       val m_p_end: Matcher = p_p_end.matcher(html)
        html = m_p_end.replaceAll("")

       // The entity is deleted rather than turned into a space, e.g. '<p>a&nbsp;b<br></p>' becomes
       // 'ab'.
       val p_nbsp: Pattern = Pattern.compile("&nbsp;", Pattern.CASE_INSENSITIVE)
       val m_nbsp: Matcher = p_nbsp.matcher(html)
        html = m_nbsp.replaceAll("")

       // Only the bare '<br>' form is matched; '<br/>' and '<br />' remain in the result.
       val p_br: Pattern = Pattern.compile("<br>", Pattern.CASE_INSENSITIVE)
       val m_br: Matcher = p_br.matcher(html)
        html = m_br.replaceAll("")

        return html
    }


    /**
     * 用正则表达式取出图片标签
     */
    fun getReplyContent(html: String): String {
        var html = html

       // Every image tag with at least one attribute becomes the ASCII-bracketed [图片], whereas
       // getHtml uses the full-width 【图片】 and only for tags ending in alt="image".
       val img: Pattern = Pattern.compile("<img[^>]+>", Pattern.CASE_INSENSITIVE)
       val m_img: Matcher = img.matcher(html)
        html = m_img.replaceAll("[图片]")

       val span: Pattern = Pattern.compile("<span[^>]+>", Pattern.CASE_INSENSITIVE)
       val m_span: Matcher = span.matcher(html)
        html = m_span.replaceAll("")
       val span_end: Pattern = Pattern.compile("</span>", Pattern.CASE_INSENSITIVE)
       val m_span_end: Matcher = span_end.matcher(html)
        html = m_span_end.replaceAll("")

       val u: Pattern = Pattern.compile("<u>", Pattern.CASE_INSENSITIVE)
       val m_u: Matcher = u.matcher(html)
        html = m_u.replaceAll("")
       val u_end: Pattern = Pattern.compile("</u>", Pattern.CASE_INSENSITIVE)
       val m_u_end: Matcher = u_end.matcher(html)
        html = m_u_end.replaceAll("")

       val b: Pattern = Pattern.compile("<b>", Pattern.CASE_INSENSITIVE)
       val m_b: Matcher = b.matcher(html)
        html = m_b.replaceAll("")
       val b_end: Pattern = Pattern.compile("</b>", Pattern.CASE_INSENSITIVE)
       val m_b_end: Matcher = b_end.matcher(html)
        html = m_b_end.replaceAll("")

       val i: Pattern = Pattern.compile("<i>", Pattern.CASE_INSENSITIVE)
       val m_i: Matcher = i.matcher(html)
        html = m_i.replaceAll("")
       val i_end: Pattern = Pattern.compile("</i>", Pattern.CASE_INSENSITIVE)
       val m_i_end: Matcher = i_end.matcher(html)
        html = m_i_end.replaceAll("")

       val li: Pattern = Pattern.compile("<li>", Pattern.CASE_INSENSITIVE)
       val m_li: Matcher = li.matcher(html)
        html = m_li.replaceAll("")
       val li_end: Pattern = Pattern.compile("</li>", Pattern.CASE_INSENSITIVE)
       val m_li_end: Matcher = li_end.matcher(html)
        html = m_li_end.replaceAll("")

       val ul: Pattern = Pattern.compile("<ul>", Pattern.CASE_INSENSITIVE)
       val m_ul: Matcher = ul.matcher(html)
        html = m_ul.replaceAll("")
       val ul_end: Pattern = Pattern.compile("</ul>", Pattern.CASE_INSENSITIVE)
       val m_ul_end: Matcher = ul_end.matcher(html)
        html = m_ul_end.replaceAll("")

        val bq: Pattern = Pattern.compile("<blockquote>", Pattern.CASE_INSENSITIVE)
       val m_bq: Matcher = bq.matcher(html)
        html = m_bq.replaceAll("")
       val bq_end: Pattern = Pattern.compile("</blockquote>", Pattern.CASE_INSENSITIVE)
       val m_bq_end: Matcher = bq_end.matcher(html)
        html = m_bq_end.replaceAll("")

       val iframe: Pattern = Pattern.compile("<iframe[^>]+></iframe>", Pattern.CASE_INSENSITIVE)
       val m_iframe: Matcher = iframe.matcher(html)
        html = m_iframe.replaceAll("")
        return html
    }


    //判断是否是百度云链接
    fun isBaiduYun(link: String): Boolean {
        // containsMatchIn searches anywhere in the argument, so a prefix embedded in surrounding
        // text, such as a pasted message, still yields true.
        val judge =
            "https://pan.baidu.com/".toRegex().containsMatchIn(link)
        LgUtil.e("TAG", "isBaiduYun: $judge")
        return judge
    }

    //判断是否是阿里云盘链接
    fun isAliYun(link: String): Boolean {
        // After the prefix, the three lookaheads require a lowercase letter, a digit and an
        // uppercase letter somewhere in the rest of the line, then at least 11 characters from the
        // letter, digit and hyphen class must follow, since containsMatchIn ignores anything after
        // them; e.g. prefix plus 'aB3cD4eF5gH' gives true, while prefix plus 'abcdefghijk' on its
        // own gives false for lack of a digit and an uppercase letter.
        val judge =
            "https://www.aliyundrive.com/s/(?=.*[a-z])(?=.*\\d)(?=.*[A-Z])[a-z-\\dA-Z]{11}".toRegex()
                .containsMatchIn(link)
        LgUtil.e("TAG", "isAliYun: $judge")
        return judge
    }

    //判断是否是坚果云链接
    fun isJianGuoYun(link: String): Boolean {
        // Same structure as isAliYun but the token needs at least 20 class characters, so a tail
        // of 19 characters returns false even when it mixes cases and digits.
        val judge =
            "https://www.jianguoyun.com/p/(?=.*[a-z])(?=.*\\d)(?=.*[A-Z])[a-z-\\dA-Z]{20}".toRegex()
                .containsMatchIn(link)
        LgUtil.e("TAG", "isJianGuoYun: $judge")
        return judge
    }

    //判断是否是bilibili链接
    fun isBilibili(link: String): Boolean {
        val judge =
            "https://www.bilibili.com/video/".toRegex().containsMatchIn(link)
        val judge2 =
            "https://b\\d{2}.tv/".toRegex().containsMatchIn(link)
        LgUtil.e("TAG", "isBilibili: $judge")
        return judge || judge2
    }

    //判断是否是优酷链接
    fun isYouku(link: String): Boolean {
        val judge =
            "https://v.youku.com/v_show/".toRegex().containsMatchIn(link)
        // A match on either the desktop video path or the mobile path makes the method return
        // true.
        val judge2 =
            "https://m.youku.com/mid_video".toRegex().containsMatchIn(link)
        LgUtil.e("TAG", "isYouku: $judge")
        return judge || judge2
    }

    //判断是否是西瓜视频链接
    fun isXigua(link: String): Boolean {
        val judge =
            "https://v.ixigua.com/".toRegex().containsMatchIn(link)
        LgUtil.e("TAG", "isXigua: $judge")
        return judge
    }

    //判断是否是tiktok链接
    fun isTiktok(link: String): Boolean {
        // The pattern has no trailing slash, so any text continuing directly after the host name
        // still counts as a match.
        val judge =
            "https://v.douyin.com".toRegex().containsMatchIn(link)
        LgUtil.e("TAG", "isTiktok: $judge")
        return judge
    }
}
