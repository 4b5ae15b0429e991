/*
 * Defines a Koin module for developer settings that currently registers no definitions.
 */
package com.priletro.app.di

import org.koin.dsl.module

val devSettingsModule = module {
}
