/*
 * Stand-in for Google Play services Fit's FitnessOptions (not served): the data types an app asks
 * to read. Only the members that the app uses.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FitnessOptions {

    public static final int ACCESS_READ = 0;

    private final Map<DataType, Integer> access;

    private FitnessOptions(Map<DataType, Integer> access) {
        this.access = access;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<DataType, Integer> access = new LinkedHashMap<>();

        /**
         * Takes any int as access, where the Fit library accepts only ACCESS_READ or ACCESS_WRITE.
         */
        public Builder addDataType(DataType dataType, int access) {
            this.access.put(dataType, access);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashMap<>(access));
        }
    }
}
