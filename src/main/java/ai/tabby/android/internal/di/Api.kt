/*
 * An empty marker type; only its implementations can be stored in ApiResolver.
 */
package ai.tabby.android.internal.di

interface Api
