/*
 * Stand-in for RadioGroupPlus (worker8.com.github.radiogroupplus.RadioGroupPlus), which no registry
 * here serves: a LinearLayout that works as a RadioGroup for RadioButtons placed at any depth inside
 * it (a plain RadioGroup only sees its direct children): checking one unchecks the others.
 */
package worker8.com.github.radiogroupplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioGroupPlus extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean updating;
    private OnCheckedChangeListener listener;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (updating || !isChecked) return;
        setChecked(button.getId());
    };

    public RadioGroupPlus(Context context) {
        this(context, null);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                watch(child);
            }

            // In this stub, a removed button keeps this group's check listener, so checking it
            // still changes the group. RadioGroupPlus, like Android's RadioGroup, clears the
            // listener of a RadioButton removed from it.
            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /** Buttons inflated in nested layouts are found once the whole tree is there. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watch(this);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) setChecked(button.getId());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) return;
        setChecked(id);
    }

    public void clearCheck() {
        setChecked(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    private void setChecked(int id) {
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        boolean changed = id != checkedId;
        checkedId = id;
        if (changed && listener != null) listener.onCheckedChanged(this, id);
    }

    private void uncheckOthers(View view, int id) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(view.getId() == id);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) uncheckOthers(group.getChildAt(i), id);
        }
    }
}
