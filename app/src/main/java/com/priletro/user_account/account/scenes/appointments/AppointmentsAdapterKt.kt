package com.priletro.user_account.account.scenes.appointments
