/*
 * Blood types with display labels, convertible in both directions between a label and its
 * constant.
 */
package pl.fenlalia.tracker.beans;

import java.util.ArrayList;

public enum HealthCard$BloodType {
        ZERO_RH_MINUS("0 RH-"), ZERO_RH_PLUS("0 RH+"), A_RH_MINUS("A RH-"), A_RH_PLUS("A RH+"), B_RH_MINUS("B RH-"),
        B_RH_PLUS("B RH+"), AB_RH_MINUS("AB RH-"), AB_RH_PLUS("AB RH+");

        /**
         * Display label such as "0 RH-". This is separate from Enum.name(), which gives
         * "ZERO_RH_MINUS".
         */
        String name;
        HealthCard$BloodType(String name){
            this.name = name;
        }

        public static HealthCard$BloodType getBloodType(String bloodTypeStr){
            for(HealthCard$BloodType bloodType:HealthCard$BloodType.values()){
                // Match is exact and case-sensitive: "AB RH+" gives AB_RH_PLUS, while "ab rh+"
                // gives null. A null argument throws.
                if(bloodTypeStr.equals(bloodType.name)) return bloodType;
            }
            return null;
        }

        public static ArrayList<String> getNames(){
            // Builds a new list of the eight labels, in declaration order, on each call.
            ArrayList<String> types = new ArrayList<>();
            for(HealthCard$BloodType bloodType:HealthCard$BloodType.values()){
                types.add(bloodType.name);
            }
            return types;
        }

        public String getName(){
            return name;
        }
    }
