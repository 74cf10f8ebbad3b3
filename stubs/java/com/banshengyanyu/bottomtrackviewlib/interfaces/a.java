// Stand-in for the bottom track view library's slider listener (com.banshengyanyu.bottomtrackviewlib), which no registry serves.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

/**
 * Handles of the clip track let go: the track's length, the picked [left, right] range (ms) and the
 * top/bottom values (0 on this track), per mode and handle.
 */
public interface a {
    void splitFirstSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void splitSecondSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void cropFirstLeftSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void cropFirstRightSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void cropSecondLeftSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void cropSecondRightSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void clipLeftSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);

    void clipRightSliderChange(long endTime, long leftProgressValue, long rightProgressValue, long topProgressValue, long bottomProgressValue);
}
