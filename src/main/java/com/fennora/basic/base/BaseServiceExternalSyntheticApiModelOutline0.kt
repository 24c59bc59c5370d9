package com.fennora.basic.base
