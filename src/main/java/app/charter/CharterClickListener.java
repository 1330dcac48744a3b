/*
 * Callback that a row's data binding calls with the charter the user tapped.
 */
package app.charter;

import com.briberio.nagarpalika.data.network.response.CharterResponse;

public interface CharterClickListener {
    void onCharterClick(CharterResponse charter);
}
