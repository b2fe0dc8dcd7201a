package com.app.goanime.core.model;

/**
 * The ad settings AppUtils holds; the app reads none of them.
 */
public class Admob {
}
