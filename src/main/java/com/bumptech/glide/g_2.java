package com.bumptech.glide;

import java.util.Map;

/**
 * A screen model's results kept by key (BaseViewModel.resultCache); its owner gives it the map.
 */
public final class g_2 {

    public Map a;
}
