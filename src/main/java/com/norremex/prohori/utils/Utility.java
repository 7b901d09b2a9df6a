/*
 * Supplies random UUID strings and the great-circle distance between two latitude/longitude points
 * given in degrees.
 */
package com.norremex.prohori.utils;

import java.util.UUID;

public class Utility {

   public static String getUUID(){

        return UUID.randomUUID().toString();
        
    }

    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {

        // Exactly equal coordinates return 0 before any trigonometry or unit check.
        if ((lat1 == lat2) && (lon1 == lon2)) {
            return 0;
        }
        else {
            // Spherical law of cosines: the sum is the cosine of the central angle between the
            // points.
            double theta = lon1 - lon2;
            double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
            // Rounding can take the sum of two very close points just above 1, where acos gives NaN.
            dist = Math.acos(Math.min(dist, 1));
            dist = Math.toDegrees(dist);
            // One degree of arc is 60 nautical miles, and the factor 1.1515 turns that into
            // statute miles. For example, two points one degree of latitude apart give about 69.09
            // miles, or 111.19 with "K".
            dist = dist * 60 * 1.1515;
            // Any unit other than "K" or "N" leaves the result in miles; a null unit throws
            // NullPointerException once the points differ.
            if (unit.equals("K")) {
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                dist = dist * 0.8684;
            }
            return Math.abs(dist);
        }
    }



}
