/*
 * Describes one insurance coverage option read by Gson, with the "providor" key mapped to
 * provider, and wraps a list of them in InsuranceWrapper under data.insurances.
 */
package com.drasavel.storage.data;

import com.google.gson.annotations.SerializedName;
import com.drasavel.storage.R;

import java.util.List;

public class Insurance {
    public String id;
    public String coverage;
    @SerializedName("coverage_desc")
    public String coverageDescription;
    public String premium;
    @SerializedName("pc_theft")
    public String pcTheft;
    @SerializedName("providor")
    public String provider;
    @SerializedName("insur_coverage_id")
    public String insur_coverage_id;

    public Insurance() {

    }

    public Insurance(String coverage, String coverageDescription, String premium) {
        this.coverage = coverage;
        this.coverageDescription = coverageDescription;
        this.premium = premium;
    }

    public static class InsuranceWrapper extends ResponseWrapper {
        public InnerData data;

        /**
         * Counts the response as having data only when data, its list and at least one entry all
         * exist; an empty list falls back to the failed_to_get_insurance message.
         */
        public boolean hasData() {
            return data != null && data.insurances != null && !data.insurances.isEmpty();
        }

        public int getErrorMessage() {
            return R.string.failed_to_get_insurance;
        }

        public static class InnerData {
            public List<Insurance> insurances;
        }
    }
}
