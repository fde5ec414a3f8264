package com.renletro.truckparts;

// Variable ids the data binding compiler would generate; the committed *BindingImpl classes use 1.
public class BR {
  public static final int _all = 0;

  public static final int userDataViewModel = 1;
}
