// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie:pager-bottom-tab-strip, not
// served): selects tabs, tells the listeners, and sets the tabs' badges.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import unnamed.TabItemSelectedListener;

public class NavigationController {
    private final List<BaseTabItem> items;
    private final List<TabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = new ArrayList<>(items);
        if (!this.items.isEmpty()) {
            selected = 0;
            for (int i = 0; i < this.items.size(); i++) {
                this.items.get(i).setChecked(i == 0);
            }
        }
    }

    public void addTabItemSelectedListener(TabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Selects the tab, as a tap on it does: a new tab is reported with onSelected(index, old), the
     * current one with onRepeat(index).
     */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (TabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        for (TabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }

    public void setMessageNumber(int index, int number) {
        items.get(index).setMessageNumber(number);
    }

    public void setHasMessage(int index, boolean hasMessage) {
        items.get(index).setHasMessage(hasMessage);
    }
}
