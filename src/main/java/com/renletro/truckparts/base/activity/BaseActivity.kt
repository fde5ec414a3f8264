package com.renletro.truckparts.base.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    // Id of the view that hosts the activity's navigation graph
    abstract val navContainerId: Int
}
