package br.com.zenreren.natalzap;

/**
 * The app's module scalexy. The other modules only hold a field of its type, so only the type is here.
 */
public class scalexy {
}
