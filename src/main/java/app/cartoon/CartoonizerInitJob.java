/*
 * Coroutine block that, when run, gives the controller's cartoon model a new ModelRunner built
 * from the model's context and a RunnerOptions of 2, and does nothing when the controller has no
 * model. create copies the job around a new completion, and invoke runs that copy's invokeSuspend
 * at once with the unit value.
 */
package app.cartoon;

import android.content.Context;

import cartoonize.CartoonModel;

import com.valtaza.cartoonutil.lib.CartoonsController;

import continuation.Resumable;

import coroutines.Scope;

import function.BiCallable;

import lambda.SuspendBlock;

import options.RunnerOptions;

import runner.ModelRunner;

import runtime.ResultChecks;

import unit.VoidResult;

public final class CartoonizerInitJob extends SuspendBlock implements BiCallable {

    public final CartoonsController controller;

    public CartoonizerInitJob(CartoonsController controller, Resumable completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new CartoonizerInitJob(controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CartoonizerInitJob) create((Scope) scope, (Resumable) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work.
        ResultChecks.throwOnFailure(result);
        CartoonModel model = controller.getCartoonizer();
        if (model != null) {
            RunnerOptions config = new RunnerOptions(2);
            Context context = (Context) model.context;
            // Replaces whatever runner the model held before.
            model.runner = new ModelRunner(context, config, 0);
        }
        return VoidResult.INSTANCE;
    }
}
