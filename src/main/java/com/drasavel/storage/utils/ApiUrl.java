package com.drasavel.storage.utils;

/**
 * The backend's base URLs; PrefsHelper keeps the one in use (production unless switched).
 */
public class ApiUrl {
    public static final String STAGING_URL = "https://staging-api.drasavel.example/api/v1/";
    public static final String PRODUCTION_URL = "https://api.drasavel.example/api/v1/";
}
