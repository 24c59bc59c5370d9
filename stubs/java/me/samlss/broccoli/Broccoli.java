/*
 * Stand-in for Broccoli (no registry here serves it): shows placeholders over views while their
 * content loads. show() draws each placeholder over its view, on top of the view's content, and
 * the remove and clear calls give the views back their own look.
 */
package me.samlss.broccoli;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {

    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    private final Map<View, Drawable> ownForegrounds = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.view != null) {
            placeholders.put(parameter.view, parameter);
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : placeholders.values()) {
            View view = parameter.view;
            if (!ownForegrounds.containsKey(view)) {
                ownForegrounds.put(view, view.getForeground());
            }
            view.setForeground(parameter.drawable);
            if (parameter.drawable instanceof Animatable) {
                ((Animatable) parameter.drawable).start();
            }
        }
    }

    /**
     * Takes the placeholders off their views; they show again on the next show().
     */
    public void clearAllPlaceholders() {
        for (Map.Entry<View, Drawable> entry : ownForegrounds.entrySet()) {
            Drawable placeholder = entry.getKey().getForeground();
            if (placeholder instanceof Animatable) {
                ((Animatable) placeholder).stop();
            }
            entry.getKey().setForeground(entry.getValue());
        }
        ownForegrounds.clear();
    }

    /**
     * Takes the placeholders off their views and forgets them.
     */
    public void removeAllPlaceholders() {
        clearAllPlaceholders();
        placeholders.clear();
    }
}
