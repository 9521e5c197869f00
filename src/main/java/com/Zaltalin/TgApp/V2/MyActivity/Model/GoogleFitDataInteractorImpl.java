package com.Zaltalin.TgApp.V2.MyActivity.Model;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

/**
 * Reads the member's activity from Google Fit.
 */
public class GoogleFitDataInteractorImpl {

    /**
     * The Fit access that the app asks for.
     */
    public static final FitnessOptions fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build();
}
