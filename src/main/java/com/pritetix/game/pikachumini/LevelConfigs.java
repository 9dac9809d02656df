/*
 * A level's saved state, such as level, score, time, hints and the card map. Gson converts it to
 * and from JSON by reading the package-private fields directly.
 */
package com.pritetix.game.pikachumini;

import com.google.gson.Gson;

public class LevelConfigs {
    int currentLevel;
    int currentScore;
    int remainingCount;
    int currentLevelTime;
    int totalLevelTime;
    int slideCell;
    int numberHint;
    int[][] cardArrayMap;
    float timeScale2HeightScale;

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static LevelConfigs fromJson(String json) {
        return new Gson().fromJson(json, LevelConfigs.class);
    }
}
