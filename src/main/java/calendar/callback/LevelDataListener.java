package calendar.callback;

import com.valdato.modulecommon.entity.Children;

/**
 * Receives the line level of the line tree that BaseActivity.requestLines loads.
 */
public interface LevelDataListener {
    void onResponeLevelData(Children level);
}
