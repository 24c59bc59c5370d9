/*
 * Stand-in for the language model behind the app's API (not to be had here). A plain stand-in: it
 * composes its answer from the request itself (the topic, the style and the length it asks for),
 * with no canned replies.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Writer {

    /** A length asked for, as in "800字数"; a request with one is a piece of writing. */
    static final Pattern LENGTH = Pattern.compile("(\\d+)\\s*字");
    private static final String[] STEPS = {
            "说到%s，先要弄清楚它指的是什么、和我们的生活有什么关系。",
            "%s的第%d个要点，是把大的问题拆成几个小问题，一个一个解决。",
            "用%s的口吻来看%s，最打动人的往往是那些具体的细节。",
            "把%s放进一个真实的场景里，道理会比空讲清楚得多。",
            "关于%s，还可以听听不同的看法，再做出自己的判断。",
            "回到%s本身：想清楚之后，行动比空想更重要。"
    };

    private static final String PLAIN = "平实";

    private Writer() {
    }

    /**
     * An answer to a question, taking the user's earlier questions into account.
     */
    static String reply(List<String> earlier, String question) {
        String topic = topic(question);
        StringBuilder sb = new StringBuilder("你问的是“").append(question.trim()).append("”。");
        if (!earlier.isEmpty()) {
            sb.append("结合你前面问的“").append(earlier.get(earlier.size() - 1).trim()).append("”，");
        }
        sb.append(body(topic, style(question), 3));
        return sb.toString();
    }

    /**
     * A piece of writing for the request; "800字数" in it (or the length given) sets about how
     * many characters it has.
     */
    static String compose(String request, int length) {
        Matcher m = LENGTH.matcher(request);
        int target = length > 0 ? length : m.find() ? Integer.parseInt(m.group(1)) : 300;
        String topic = topic(request);
        String style = style(request);
        StringBuilder sb = new StringBuilder(topic);
        if (!style.equals(PLAIN)) {
            sb.append("（").append(style).append("风格）");
        }
        sb.append("\n");
        int step = 0;
        while (sb.length() < target) {
            sb.append(sentence(topic, style, step++));
            if (step % 3 == 0) {
                sb.append("\n");
            }
        }
        String text = sb.substring(0, Math.max(1, target - 1)).trim();
        return text + "。";
    }

    private static String body(String topic, String style, int sentences) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sentences; i++) {
            sb.append(sentence(topic, style, i));
        }
        return sb.toString();
    }

    private static String sentence(String topic, String style, int step) {
        String pattern = STEPS[step % STEPS.length];
        switch (step % STEPS.length) {
            case 1:
                return String.format(pattern, topic, step / STEPS.length + 1);
            case 2:
                return String.format(pattern, style, topic);
            default:
                return String.format(pattern, topic);
        }
    }

    /** The first part of the request that is neither a style nor a length. */
    static String topic(String request) {
        for (String part : parts(request)) {
            if (!part.endsWith("风格") && !LENGTH.matcher(part).find()) {
                return part;
            }
        }
        return request.trim();
    }

    private static String style(String request) {
        for (String part : parts(request)) {
            if (part.endsWith("风格") && part.length() > 2) {
                return part.substring(0, part.length() - 2);
            }
        }
        return PLAIN;
    }

    private static List<String> parts(String request) {
        List<String> parts = new ArrayList<>();
        for (String part : request.split("[,，。；;！!？?\\s]+")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }
}
