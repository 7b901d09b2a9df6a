/*
 * Converts date strings between formats and into Calendars, builds yyyy-MM-dd dates some days back
 * for searches, and turns a past timestamp into an English "N units ago" label. Each method makes
 * its own SimpleDateFormat, which uses the device's default time zone and locale, so no formatter
 * is shared between calls. A ParseException never reaches the caller: getSpentDays falls back to
 * "0 Day Ago", getDate returns the input unchanged and getCalender returns the current time.
 */
package com.norremex.prohori.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {



    public static String getSpentDays(String date){

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date past = dateFormat.parse(date);
            Date now = new Date();

            long spentTime = now.getTime() - past.getTime();

            // toDays truncates, so 47 hours counts as 1 day.
            long days = TimeUnit.MILLISECONDS.toDays(spentTime);

            String daysAgo = "";

            if (days < 2)
                daysAgo = days + " Day Ago";

            else if (days < 30){

                // Days 2 to 6 give 0 weeks and fall back to a day count, 7 to 13 give "1 Week
                // ago", and 14 to 29 give 2 to 4 weeks; for example, 20 days becomes "2 Weeks
                // Ago".
                long weeks = days/7;
                if(weeks ==0)
                    daysAgo = days + " Days Ago";

                else if(weeks == 1)
                    daysAgo = weeks + " Week ago";
                else{
                    daysAgo = weeks + " Weeks Ago";
                }


            }

            else if (days < 365){
                // Months are counted as 30 days: 45 days gives "1 Month Ago", and 364 gives "12
                // Months Ago" before the year branch takes over.
                long month = days/30;
                if(month == 1)
                    daysAgo = month + " Month Ago";
                else
                    daysAgo = month + " Months Ago";


            }else{
                // Years are counted as 365 days, so 800 days gives "2 Years Ago".
                long year = days/365;
                if(year == 1)
                    daysAgo = year + " Year Ago";
                else
                    daysAgo = year + " Years Ago";
            }


            return daysAgo;


        } catch (ParseException e) {
        }

        return "0 Day Ago";

    }


    /**
     * Reparses the date in inputFormat and prints it in outputFormat, for example reordering
     * yyyy-MM-dd into dd/MM/yyyy.
     */
    public static String getDate(String date,String inputFormat,String outputFormat) {

        String outputDate = null;

        SimpleDateFormat inputSDF = new SimpleDateFormat(inputFormat);
        try {
            Date d = inputSDF.parse(date);
            SimpleDateFormat outputSDF = new SimpleDateFormat(outputFormat);
            outputDate = outputSDF.format(d);
        }catch (ParseException pe){
            outputDate = date;
        }

        return outputDate;


    }





    public static Calendar getCalender(String date, String format) {

        Calendar calendar = Calendar.getInstance();
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            Date d = dateFormat.parse(date);

            calendar.setTime(d);



        } catch (ParseException e) {
            e.printStackTrace();
        }
        finally {
            // Returning from finally hands back the Calendar in every case and also discards any
            // exception thrown in the try; after a parse failure it still holds the current time.
            return calendar;
        }




    }

    public static String getDate(Calendar calendar,String format){

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        return dateFormat.format(calendar.getTime());
    }


    public static String getDateForSearch(int daysBack){


        Calendar calendar = Calendar.getInstance();
        // Adding a negative DAY_OF_YEAR rolls the month and year back as needed; daysBack 0 gives
        // today and 7 gives the date one week earlier.
        calendar.add(Calendar.DAY_OF_YEAR,-daysBack);

        return getDate(calendar,"yyyy-MM-dd");
    }


}
